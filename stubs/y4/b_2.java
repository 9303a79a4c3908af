// Stand-in under a made-up name for Material's BadgeState: the requested state a and the
// current state b.
package y4;

public final class b_2 {
    public final BadgeState$State a = new BadgeState$State();
    public final BadgeState$State b = new BadgeState$State();

    /** Whether the badge has text. */
    public boolean a() {
        return b.y != null;
    }
}
