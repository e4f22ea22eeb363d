// Minecraft stand-in.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.world.entity.player.Player;

public class PlayerList {
    private final List<Player> players = new ArrayList<>();

    public List<Player> getPlayers() { return players; }
}
