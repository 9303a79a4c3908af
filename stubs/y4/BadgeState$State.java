// Stand-in under a made-up name for Material's BadgeState.State: the badge properties that
// SettingsFragment.updateBadge sets, with Material's defaults.
package y4;

public final class BadgeState$State {
    /** The text, null for none. */
    public String y;
    /** The number, -1 for none. */
    public int z = -1;
    /** The maximum character count, -2 for no limit. */
    public int A = -2;
    /** The gravity, TOP_END. */
    public Integer H = 8388661;
    public boolean I = true;
    /** Offsets in px: horizontal and vertical without text, horizontal and vertical with text. */
    public int L;
    public int M;
    public int N;
    public int O;
}
