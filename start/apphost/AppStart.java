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
  @Test
  public void start() throws Exception {
    Host host = new Host();
    List<String> actions = Files.readAllLines(Paths.get(System.getProperty("start.actions")));
    int first = 0;
    // Lines before "launch" set the device up: "network off", "store <tag> <json>".
    while (first < actions.size() && !actions.get(first).trim().startsWith("launch")) {
      play(host, actions.get(first++));
    }
    // "launch <Screen>" starts that screen as the screen that opens it would (no start value).
    String[] launch = (first < actions.size() ? actions.get(first) : "launch").trim().split("\\s+");
    host.launch(launch.length > 1 ? Class.forName("io.zaldatec.ajit742744.MySchool." + launch[1])
        .asSubclass(com.google.appinventor.components.runtime.Form.class) : Screen1.class);
    print(host, String.join(" ", launch));
    for (String action : actions.subList(Math.min(first + 1, actions.size()), actions.size())) {
      play(host, action);
      print(host, action);
    }
  }

  private static void play(Host host, String line) {
    String[] words = line.trim().split("\\s+", 3);
    switch (words[0]) {
      case "type":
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
      case "restart":
        host.restart(Screen1.class);
        break;
      case "store":
        host.store(words[1], words[2]);
        break;
      case "upi-app":
        host.upiApp(words[1]);
        break;
      case "":
      case "#":
        break;
      default:
        throw new IllegalArgumentException("unknown action: " + line);
    }
  }

  private static void print(Host host, String action) {
    if (action.trim().isEmpty() || action.trim().startsWith("#")) {
      return;
    }
    System.out.println("> " + action.trim());
    System.out.println("== " + host.screenName());
    for (String line : host.shows()) {
      System.out.println("   " + line);
    }
  }
}
