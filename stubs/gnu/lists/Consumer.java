// Stand-in for old Kawa's gnu.lists.Consumer: only what the app's screens call.
package gnu.lists;

public interface Consumer {}
