// Stand-in for Minecraft 1.12.2: a living entity: health and attributes.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {

    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<IAttribute, IAttributeInstance>();
    private float health;

    public EntityLivingBase(World world) {
        super(world);
        for (IAttribute a : new IAttribute[]{SharedMonsterAttributes.field_111267_a,
                SharedMonsterAttributes.field_111263_d, SharedMonsterAttributes.field_111264_e}) {
            attributes.put(a, new ModifiableAttributeInstance(a));
        }
        health = func_110138_aP();
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return attributes.get(attribute);
    }

    public float func_110138_aP() {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float value) {
        health = Math.max(0F, Math.min(func_110138_aP(), value));
    }

    public boolean func_70089_S() {
        // Only health counts here; Minecraft also requires that the entity is not marked dead.
        return health > 0F;
    }

    public abstract ItemStack func_184586_b(EnumHand hand);

    public ItemStack func_184592_cb() {
        return func_184586_b(EnumHand.OFF_HAND);
    }
}
