package engine;

/** Stand-in: MotionLayout's StopLogic engine (StopLogicEngine), as its copied constructor makes it. */
public final class StopEngine {
    public boolean enabled;
}
