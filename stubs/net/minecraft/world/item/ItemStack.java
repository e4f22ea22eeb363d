// Minecraft stand-in.
package net.minecraft.world.item;

public record ItemStack(Item item) {
    /**
     * The empty stack holds a null item here, where Minecraft's reports air.
     */
    public static final ItemStack EMPTY = new ItemStack(null);

    public boolean is(Item other) { return item == other; }
}
