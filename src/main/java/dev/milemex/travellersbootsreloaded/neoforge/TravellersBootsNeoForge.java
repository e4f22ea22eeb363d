/*
 * NeoForge entry point. Its static block queues five boot items and a creative tab in deferred
 * registers when the class loads. The constructor loads the config, attaches both registers to the
 * mod bus and forwards each post-tick player event to the shared tick. BOOTS receives the deferred
 * holders in tier order, so index i is tier i + 1.
 */
package dev.milemex.travellersbootsreloaded.neoforge;

import dev.milemex.travellersbootsreloaded.TravellersBoots;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod("travellersbootsreloaded")
public class TravellersBootsNeoForge {

    // NeoForge: items/tabs through DeferredRegister; shared code builds them per tier
    private static final DeferredRegister<Item> ITEMS
            = DeferredRegister.create(Registries.ITEM, TravellersBoots.MOD_ID);
    private static final DeferredRegister<CreativeModeTab> TABS
            = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, TravellersBoots.MOD_ID);

    static {
        for (int i = 0; i < TravellersBoots.TIERS; i++) {
            // The loop index is copied into an effectively final local so the lambda can capture
            // it.
            final int tier = i;
            TravellersBoots.BOOTS.add(
                    ITEMS.register(TravellersBoots.name(tier), id -> TravellersBoots.boots(ResourceKey.create(Registries.ITEM, id), tier)));
        }

        TABS.register(
                "travellers_boots",
                () -> CreativeModeTab.builder()
                        .title(Component.translatable("travellersbootsreloaded.creative_tab"))
                        .icon(() -> TravellersBoots.BOOTS.get(TravellersBoots.TIERS - 1).get().getDefaultInstance())
                        .displayItems((params, output) -> TravellersBoots.BOOTS.forEach(
                                boots -> output.accept(boots.get())))
                        .build());
    }

    public TravellersBootsNeoForge(IEventBus modBus) {
        // NeoForge: shared content + deferred registration into the mod event bus
        TravellersBoots.loadConfig(FMLPaths.CONFIGDIR.get());
        // The registers are attached to the mod bus during construction so that their queued
        // entries get registered.
        ITEMS.register(modBus);
        TABS.register(modBus);
        // Post ticks reach tick on both sides; the step-height modifier applies on each side,
        // while effects are added only server-side.
        NeoForge.EVENT_BUS.addListener((PlayerTickEvent.Post event) -> TravellersBoots.tick(event.getEntity()));
    }
}
