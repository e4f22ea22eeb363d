// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.equipment.*;

public class Item {
    public final Properties properties;

    public Item(Properties properties) { this.properties = properties; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    public String toString() { return String.valueOf(properties.id.identifier()); }

    public static class Properties {
        public ArmorMaterial material;
        public int durability;
        public ResourceKey<Item> id;

        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            this.material = material;
            // Ignores type and copies durability unscaled; Minecraft multiplies it per armor type.
            return durability(material.durability());
        }

        public Properties durability(int durability) { this.durability = durability; return this; }
        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
    }
}
