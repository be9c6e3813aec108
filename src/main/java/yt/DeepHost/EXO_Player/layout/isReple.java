package yt.DeepHost.EXO_Player.layout;

/** isRepl: a live-testing form made a player; appInventor: the player may show under live testing. */
public final class isReple {
  /**
   * Static flags, shared by every player in the process.
   */
  public static boolean isRepl;
  public static boolean appInventor;

  private isReple() {}
}
