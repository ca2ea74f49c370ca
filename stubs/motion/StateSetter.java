package motion;

/** Stand-in: MotionLayout's Model (the start and end layouts it measures), as its copied constructor makes it. */
public final class StateSetter {
    public Object owner;
    public Object layoutStart;
    public Object layoutEnd;
    public Object startSet;
    public Object endSet;
}
