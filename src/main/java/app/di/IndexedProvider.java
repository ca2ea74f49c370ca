package app.di;

import creation.Creator;

/**
 * Only stores its owner and index. No creation logic is kept here.
 */
public final class IndexedProvider implements Creator {
   public final int index;
   public final ServiceProvider owner;

   public IndexedProvider(final ServiceProvider owner, final int index) {
      super();
      this.index = index;
      this.owner = owner;
   }
}
