// Minecraft stand-in.
package net.minecraft.world.item;

public final class Items {
    public static final Item LEATHER = new Item(new Item.Properties()), GOLD_INGOT = new Item(new Item.Properties()),
            DIAMOND = new Item(new Item.Properties()), EMERALD_BLOCK = new Item(new Item.Properties()),
            NETHERITE_SCRAP = new Item(new Item.Properties());
}
