/*
 * Walks each of the five main-list sections and back. Lists are entered by index through open, and
 * text topics through openTopic, which also checks how many pages the topic has. Each step then
 * returns either with leave's soft key or with a list's backCommand. The class expected after each
 * step shows which screen the midlet switched to.
 */
import org.junit.Test;

/** Each section of the main list, from its list to its text pages and back. */
public class SectionsTest extends MidletTestBase {

    @Test
    public void hajjRitesOpenTheirKindsAndIhramTopics() throws Exception {
        HajjRitesMenu hajj = open(waitFor(MainMenu.class), 0, HajjRitesMenu.class);
        // Index 2 of the rites list is a two-page topic, not a submenu.
        leave(openTopic(hajj, 2, 2), HajjRitesMenu.class);

        IhramMenu ihram = open(hajj, 0, IhramMenu.class);
        // Every Ihram topic is expected to have exactly two pages.
        for (int i = 0; i < ihram.size(); i++)
            leave(openTopic(ihram, i, 2), IhramMenu.class);
        hajj = press(ihram, ihram.backCommand, HajjRitesMenu.class);
        press(hajj, hajj.backCommand, MainMenu.class);
    }

    @Test
    public void umrahRitesOpenTheirTopicsAndIhramGoesBackToThem() throws Exception {
        UmrahRitesMenu umrah = open(waitFor(MainMenu.class), 1, UmrahRitesMenu.class);
        leave(openTopic(umrah, 1, 2), UmrahRitesMenu.class);

        IhramMenu ihram = open(umrah, 0, IhramMenu.class);
        leave(openTopic(ihram, 0, 2), IhramMenu.class);
        // The same IhramMenu type reached from the umrah list returns to that list, so Back
        // depends on the screen that opened it.
        umrah = press(ihram, ihram.backCommand, UmrahRitesMenu.class);
        press(umrah, umrah.backCommand, MainMenu.class);
    }

    @Test
    public void hajjRulingsOpenTheirPage() throws Exception {
        MainMenu menu = waitFor(MainMenu.class);
        // Main entry 2 opens a three-page text directly, with no list in between.
        leave(openTopic(menu, 2, 3), MainMenu.class);
    }

    @Test
    public void duasOpenTheirTopics() throws Exception {
        DuaaMenu duas = open(waitFor(MainMenu.class), 3, DuaaMenu.class);
        leave(openTopic(duas, 0, 2), DuaaMenu.class);
        // Index 10 holds a one-page text.
        leave(openTopic(duas, 10, 1), DuaaMenu.class);
        press(duas, duas.backCommand, MainMenu.class);
    }

    @Test
    public void landmarksOpenTheirTopics() throws Exception {
        LandmarksMenu landmarks = open(waitFor(MainMenu.class), 4, LandmarksMenu.class);
        leave(openTopic(landmarks, 0, 1), LandmarksMenu.class);
        leave(openTopic(landmarks, 4, 1), LandmarksMenu.class);
        press(landmarks, landmarks.backCommand, MainMenu.class);
    }
}
