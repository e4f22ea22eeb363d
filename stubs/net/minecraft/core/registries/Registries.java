// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public final class Registries {
    public static final ResourceKey<Registry<Item>> ITEM = root("item");
    public static final ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = root("creative_mode_tab");

    public static <T> ResourceKey<Registry<T>> root(String path) {
        // Parent id is null; Minecraft uses minecraft:root.
        return new ResourceKey<>(null, new Identifier("minecraft", path));
    }
}
