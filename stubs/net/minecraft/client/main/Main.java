// Stand-in for the game's own start: plays one short session with the mod loaded, as a player would, and prints
// what the screen shows and what dropped.
package net.minecraft.client.main;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_52;
import net.minecraft.server.MinecraftServer;

/**
 * Instead of launching the game, runs one fixed session: presses a key, clicks and types on the
 * screen, then breaks a block and kills a mob, printing each result.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        class_310 client = class_310.getInstance();
        MinecraftServer server = new MinecraftServer();
        class_3218 world = server.start();
        class_1657 player = new class_1657(world, false);
        client.field_1724 = player;

        client.pressKey(79);
        client.tick();
        client.releaseKey(79);
        System.out.println("Action bar: " + player.messages + "\nScreen: " + client.render());
        client.click(250, 120);
        System.out.println("After +: " + client.render());
        client.click(160, 120);
        client.pressKey(259);
        client.typeChar('3');
        System.out.println("Typed 3: " + client.render());
        client.click(115, 160);
        System.out.println("After Confirm: " + client.render() + "\nSaved: " + Files.readString(Path.of("config", "dropmultiplier.json")));

        world.breakBlock(player, null, new class_2680(new class_2248(new class_1799("cobblestone", 1))));
        class_5321<class_52> zombie = new class_5321<>();
        server.registerLootTable(zombie, new class_52(List.of(new class_1799("rotten_flesh", 2)), List.of()));
        new class_1309(world, zombie, 5).die(new class_1282(player, player));
        System.out.println("Dropped by a block and a mob: " + world.droppedStacks + ", orbs: " + world.experienceOrbs);
    }
}
