package motion;

/** Stand-in: MotionLayout.TransitionState (the copied constructor starts UNDEFINED). */
public enum RemoteDataSources {
    UNDEFINED, SETUP, MOVING, FINISHED
}
