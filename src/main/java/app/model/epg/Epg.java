/*
 * Pairs one ChannelWithEpg with a list of items as a plain value, and equals and hashCode use
 * both. The no-argument form starts from a default ChannelWithEpg.
 */
package app.model.epg;

import s5.o_2;
import N3.B2_2;

import java.util.List;

import kotlin.collections.EmptyList;

public final class Epg {
  public final ChannelWithEpg data;
  /**
   * A raw List, so the element type is not checked at compile time, and equality follows the
   * list's own equals.
   */
  public final List items;

  public Epg() {
    this(new ChannelWithEpg(), o_2.A);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Epg)) {
      return false;
    }
    Epg epg = (Epg) other;
    if (!B2_2.f(this.data, epg.data) || !B2_2.f(this.items, epg.items)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.items.hashCode() + (this.data.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "Epg(data=" + this.data + ", items=" + this.items + ")";
  }

  public Epg(ChannelWithEpg data, List items) {
    B2_2.u(data, "data");
    B2_2.u(items, "items");
    this.data = data;
    this.items = items;
  }
}
