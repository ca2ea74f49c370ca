/*
 * Lets a format expose its ItemDelegate through one getter; StringFormat extends it.
 */
package app.serialization;

import serialization.module.ItemDelegate;

public interface SerializersModuleProvider {
    ItemDelegate getSerializersModule();
}
