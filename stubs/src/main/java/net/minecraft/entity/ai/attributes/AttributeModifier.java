// Stand-in for Minecraft 1.12.2: an amount added to an attribute: 0 add, 1 add base x amount, 2 multiply by 1 + amount.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {

    private final UUID id;
    private final String name;
    private final double amount;
    private final int operation;
    private boolean saved = true;

    /**
     * Unlike the game, an empty name or an operation outside 0..2 is accepted.
     */
    public AttributeModifier(UUID id, String name, double amount, int operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID func_111167_a() {
        return id;
    }

    public double func_111164_d() {
        return amount;
    }

    public int func_111169_c() {
        return operation;
    }

    public AttributeModifier func_111168_a(boolean saved) {
        this.saved = saved;
        return this;
    }

    @Override
    public String toString() {
        return name + " " + amount + " op " + operation + (saved ? "" : " (not saved)");
    }
}
