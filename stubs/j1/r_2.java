package j1;

/**
 * Stand-in for a shrunk name (d/f_2's kind 5 keeps an array of these, none made there): a slot holding
 * one value.
 */
public final class r_2 {
  public Object value;
}
