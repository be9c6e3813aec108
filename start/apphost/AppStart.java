// The start: launches Screen1 under Robolectric with the school's server up, plays the actions of
// the file named by -Dstart.actions, and prints the current screen and what it shows after each one.
package apphost;

import io.zaldatec.ajit742744.MySchool.Screen1;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real pictures: the QR code and a screen part saved as one
public class AppStart {
  /**
   * Holds the last call's result until print shows it and clears it, so a result is printed once,
   * under the action that produced it.
   */
  private static Object returned;

  @Test
  public void start() throws Exception {
    Host host = new Host();
    List<String> actions = Files.readAllLines(Paths.get(System.getProperty("start.actions")));
    // Lines before the launch line are played before Screen1 starts and are not printed.
    int first = 0;
    // Lines before "launch" set the device up: "network off", "store <tag> <json>", "upi-app <package>".
    while (first < actions.size() && !actions.get(first).trim().equals("launch")) {
      play(host, actions.get(first++));
    }
    host.launch(Screen1.class);
    print(host, "launch");
    // When there is no launch line, first equals the list size and the remainder is empty. With
    // ["network off", "launch", "click X"], first is 1 and only "click X" is played after the
    // launch.
    for (String action : actions.subList(Math.min(first + 1, actions.size()), actions.size())) {
      play(host, action);
      print(host, action);
    }
  }

  private static void play(Host host, String line) {
    // The limit of 3 keeps the rest of the line as the third word, so "type Box hello world" types
    // "hello world". A blank line splits to one empty word.
    String[] words = line.trim().split("\\s+", 3);
    switch (words[0]) {
      case "type":
        // A type line with no text clears the box by typing an empty string.
        host.type(words[1], words.length > 2 ? words[2] : "");
        break;
      case "click":
        host.click(words[1]);
        break;
      case "pick":
        host.pick(words[1], Integer.parseInt(words[2]));
        break;
      case "back":
        host.back();
        break;
      case "up":
        host.up();
        break;
      case "network":
        host.network(!words[1].equals("off"));
        break;
      case "page":
        host.page(Integer.parseInt(words[1]));
        break;
      case "restart":
        host.restart(Screen1.class);
        break;
      case "store":
        host.store(words[1], words[2]);
        break;
      case "pause":
        host.pause();
        break;
      case "resume":
        host.resume();
        break;
      case "recreate":
        host.recreate();
        break;
      case "tap":
        // Takes everything after the word, so labels with spaces such as "Full screen" stay whole.
        host.tap(line.trim().substring(3).trim());
        break;
      case "call": {
        // Split without a limit, so call arguments cannot contain spaces.
        String[] all = line.trim().split("\\s+");
        returned = host.call(all[1], all[2], java.util.Arrays.copyOfRange(all, 3, all.length));
        break;
      }
      case "menu":
        host.menu(line.trim().substring(4).trim());
        break;
      case "nav":
        host.nav(line.trim().substring(3).trim());
        break;
      case "card": {
        String card = line.trim().substring(4).trim();
        // Digits pick a card by position; anything else picks it by label.
        if (card.matches("\\d+")) {
          host.card(Integer.parseInt(card));
        } else {
          host.card(card);
        }
        break;
      }
      case "upi-app":
        host.upiApp(words[1]);
        break;
      case "":
      // A comment line must start with "#" followed by a space, since "#note" is one word and
      // falls through to the unknown-action error.
      case "#":
        break;
      default:
        throw new IllegalArgumentException("unknown action: " + line);
    }
  }

  private static void print(Host host, String action) {
    // Blank and comment lines print nothing.
    if (action.trim().isEmpty() || action.trim().startsWith("#")) {
      return;
    }
    System.out.println("> " + action.trim());
    System.out.println("== " + host.screenName());
    if (returned != null) {
      System.out.println("   returns: " + returned);
      returned = null;
    }
    // The title is printed only while the screen's action bar is visible.
    if (host.current() != null && host.current().getActionBar() != null && host.current().getActionBar().isShowing()) {
      System.out.println("   title: " + host.current().getTitle());
    }
    for (String line : host.shows()) {
      System.out.println("   " + line);
    }
  }
}
