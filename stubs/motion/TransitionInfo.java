package motion;

/** Stand-in: MotionScene.Transition's start and end constraint set ids. */
public final class TransitionInfo {
    public final int startSetId;
    public final int endSetId;

    public TransitionInfo(int startSetId, int endSetId) {
        this.startSetId = startSetId;
        this.endSetId = endSetId;
    }
}
