// Stand-in for Minecraft's LootTable: a roll copies its stacks, and its player-kill stacks if a player is given.
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

public record class_52(List<class_1799> stacks, List<class_1799> playerKillStacks) {
    /**
     * Fixed stacks, unlike Minecraft's rolls.
     */
    public List<class_1799> method_51878(class_8567 parameters) {
        Stream<class_1799> rolled = parameters.given().contains(class_181.field_1233)
                ? Stream.concat(stacks.stream(), playerKillStacks.stream()) : stacks.stream();
        return rolled.map(class_1799::method_7972).toList();
    }
}
