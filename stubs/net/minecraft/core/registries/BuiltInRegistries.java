// Minecraft stand-in.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import net.minecraft.core.Registry;
import net.minecraft.world.item.*;

public final class BuiltInRegistries {
    /**
     * Both registries start from an empty map here, while Minecraft's built-in registries hold the
     * vanilla entries.
     */
    public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM, new LinkedHashMap<>());
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.CREATIVE_MODE_TAB, new LinkedHashMap<>());
}
