/*
 * Fabric start-up code that reads the config, registers one boots item per tier, and stores a
 * supplier for each in the shared BOOTS list. It then registers a creative tab built from that
 * list and, at the end of every server tick, passes each online player to TravellersBoots.tick.
 */
package dev.milemex.travellersbootsreloaded.fabric;

import dev.milemex.travellersbootsreloaded.TravellersBoots;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class TravellersBootsFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        TravellersBoots.loadConfig(FabricLoader.getInstance().getConfigDir());

        // Index i runs from 0 to TIERS - 1, so with TIERS = 3 the ids are name(0), name(1) and
        // name(2) under MOD_ID.
        for (int i = 0; i < TravellersBoots.TIERS; i++) {
            // The same key goes to the item factory and to the registry, so both see one id.
            ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(TravellersBoots.MOD_ID, TravellersBoots.name(i)));
            Item item = Registry.register(BuiltInRegistries.ITEM, key, TravellersBoots.boots(key, i));
            // Order is kept, so the creative tab lists boots by index, and its icon takes the last
            // one added here.
            TravellersBoots.BOOTS.add(() -> item);
        }

        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, 
            Identifier.fromNamespaceAndPath(TravellersBoots.MOD_ID, "travellers_boots"),
            FabricCreativeModeTab.builder()
                .title(Component.translatable("travellersbootsreloaded.creative_tab"))
                .icon(() -> TravellersBoots.BOOTS.get(TravellersBoots.TIERS - 1).get().getDefaultInstance())
                .displayItems((params, output) -> TravellersBoots.BOOTS.forEach(boot -> output.accept(boot.get())))
                .build());

        // This handler runs once per server tick, after that tick's work, over every player in the
        // list.
        ServerTickEvents.END_SERVER_TICK.register(minecraftServer -> minecraftServer.getPlayerList().getPlayers().forEach(TravellersBoots::tick));
    }
}
