/*
 * Sub-list of Ihram topics reached from both the Hajj and Umrah menus. Each entry opens a text
 * page, and Back rebuilds whichever menu opened this list.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public final class IhramMenu extends List implements CommandListener {
   
	Command showCommand;
	Command backCommand;
	
	ManasekMidlit midlet;
 	/**
 	 * The menu that opened this list; only its type is used, to decide which menu Back recreates.
 	 */
 	Displayable   returnScreen ;
 
    public IhramMenu(ManasekMidlit m,Displayable d) {
    super("الأحرام",List.IMPLICIT);
    
    this.midlet = m;
    this.returnScreen=d;
	  this.append("قبل الإحرام",null);
	  this.append("مواقيت الإحرام",null);
	  this.append("محظورات الإحرام",null);
	  
	  showCommand = new Command("عرض",Command.OK,0);
	  addCommand(showCommand);	   
	  backCommand = new Command("رجوع",Command.BACK,0);
	  addCommand(backCommand);
	  setCommandListener(this);
    }

	   public final void commandAction(Command c,Displayable d){
	     
	     if(c==showCommand||c ==List.SELECT_COMMAND){
	      int selectedIndex = this.getSelectedIndex() ;
	  
	      // Both parent menus reach the same resources; for example, the second item reads
	      // "/E7ram_List_1" whichever menu led here.
	      Display.getDisplay(midlet).setCurrent(    
	      new TextPageCanvas(midlet,new StringBuffer("/E7ram_List_"+selectedIndex),this,this.getString(getSelectedIndex())));
	      
	      return ;
	     }
	     if(c==backCommand){
	    	 Displayable screen = null;
	    	 // A fresh instance of the parent's class is shown, not returnScreen itself. Any other
	    	 // return screen type makes Back do nothing.
	    	 if(returnScreen instanceof UmrahRitesMenu)
	    		 screen =  new UmrahRitesMenu(midlet) ;
                 else if (returnScreen instanceof HajjRitesMenu)
                       screen =  new HajjRitesMenu(midlet) ;
                 else
                       return ;
                
     	
	     Display.getDisplay(midlet).setCurrent(screen);
	     return ;
	     }
	   }
}
