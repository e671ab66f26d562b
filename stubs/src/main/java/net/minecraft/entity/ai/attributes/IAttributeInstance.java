// Stand-in for Minecraft 1.12.2: an attribute of one entity, its base value and its modifiers.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

import javax.annotation.Nullable;

public interface IAttributeInstance {

    void func_111128_a(double base);

    double func_111126_e();

    @Nullable
    AttributeModifier func_111127_a(UUID id);

    void func_111121_a(AttributeModifier modifier);

    void func_188479_b(UUID id);
}
