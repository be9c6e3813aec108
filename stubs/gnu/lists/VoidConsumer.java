// Stand-in for old Kawa's gnu.lists.VoidConsumer: only what the app's screens call.
package gnu.lists;

public class VoidConsumer implements Consumer {
  public static VoidConsumer instance = new VoidConsumer();
}
