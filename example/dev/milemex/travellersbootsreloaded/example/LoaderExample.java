// Example, not part of the mod: plays the loader and the game, and prints what the mod did.
package dev.milemex.travellersbootsreloaded.example;

import static dev.milemex.travellersbootsreloaded.TravellersBoots.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;

import dev.milemex.travellersbootsreloaded.fabric.TravellersBootsFabric;
import dev.milemex.travellersbootsreloaded.neoforge.TravellersBootsNeoForge;
import java.util.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Each argument after the first is one player spec: its first character is a boots tier from 1 up,
 * or 0 for bare feet, a "c" anywhere gives a client-side level and an "s" anywhere holds shift, so
 * "3s" wears BOOTS.get(2) and sneaks on the server side.
 */
public final class LoaderExample {
    public static void main(String[] args) {
        // args[0] must be present and picks the loader ("fabric" or else NeoForge); given nothing
        // more, one player is made per spec "0" to "5".
        List<String> specs = args.length > 1 ? List.of(args).subList(1, args.length) : List.of("0", "1", "2", "3", "4", "5");
        List<Player> players = run(args[0].equals("fabric"), specs);
        // The registry maps keep insertion order, so items print in the order the loader
        // registered them.
        ITEM.entries().forEach((id, item) -> System.out.println("item " + id + ": durability " + item.properties.durability
                + ", defense " + item.properties.material.defense().get(ArmorType.BOOTS)));
        CREATIVE_MODE_TAB.entries().forEach((id, tab) -> System.out.println("tab " + id + ": title " + tab.getDisplayName().key()
                + ", icon " + tab.getIconItem().item() + ", items " + tab.getDisplayItems()));
        System.out.println("config " + FMLPaths.CONFIGDIR.get().resolve(MOD_ID + ".properties"));
        for (int i = 0; i < players.size(); i++) {
            // run returns players in spec order, so index i pairs each player with the spec it was
            // built from.
            System.out.println("player " + specs.get(i) + ": " + describe(players.get(i)));
        }
    }

    /**
     * getEffect gives null for an absent effect, which prints as "null"; a bare player reads "step
     * height 0.6, speed null, jump boost null".
     */
    public static String describe(Player player) {
        return "step height " + player.getAttribute(Attributes.STEP_HEIGHT).getValue() + ", speed " + player.getEffect(MobEffects.SPEED)
                + ", jump boost " + player.getEffect(MobEffects.JUMP_BOOST);
    }

    /** Starts the mod as the loader does, then ticks these players twice. */
    public static List<Player> run(boolean fabric, List<String> specs) {
        if (fabric) {
            new TravellersBootsFabric().onInitialize();
        } else {
            IEventBus modBus = BusBuilder.builder().build();
            new TravellersBootsNeoForge(modBus);
            // Each post reaches only the DeferredRegister listeners whose registry key matches, so
            // items are registered here and the tab on the next post.
            modBus.post(new RegisterEvent(ITEM));
            modBus.post(new RegisterEvent(CREATIVE_MODE_TAB));
        }
        List<Player> players = new ArrayList<>();
        MinecraftServer server = new MinecraftServer();
        for (String spec : specs) {
            Player player = new Player(new Level(spec.contains("c")));
            if (spec.charAt(0) > '0') player.setItemSlot(EquipmentSlot.FEET, BOOTS.get(spec.charAt(0) - '1').get().getDefaultInstance());
            player.setShiftKeyDown(spec.contains("s"));
            players.add(player);
            // Client-side players stay out of the server's player list; on NeoForge each player
            // still gets a tick event of its own.
            if (!player.level().isClientSide()) server.getPlayerList().getPlayers().add(player);
        }
        // With two ticks, the second starts from what the first applied; the attribute stub throws
        // if a modifier id is added again without being removed first.
        for (int tick = 0; tick < 2; tick++) {
            if (fabric) ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
            else players.forEach(player -> NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player)));
        }
        return players;
    }
}
