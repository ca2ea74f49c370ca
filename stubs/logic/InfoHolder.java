package logic;

/** Stand-in: MotionLayout's StopLogic (its stop engine and the engine in use), as its copied constructor makes it. */
public final class InfoHolder {
    public Object stopEngine;
    public Object activeEngine;
}
