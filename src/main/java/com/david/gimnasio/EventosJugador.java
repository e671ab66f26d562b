package com.david.gimnasio;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerChangedDimensionEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedOutEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(modid = Gimnasio.MODID)
public class EventosJugador {

    /** Adjunta la capability de entrenamiento a toda entidad que sea jugador. */
    @SubscribeEvent
    public static void alAdjuntar(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof EntityPlayer) {
            event.addCapability(CapEntrenamiento.CLAVE, new CapEntrenamiento.Proveedor());
        }
    }

    /** Copia el entrenamiento a un nuevo jugador salvo que se configure lo contrario al morir. */
    @SubscribeEvent
    public static void alClonar(PlayerEvent.Clone event) {
        IEntrenamiento antiguo = CapEntrenamiento.de(event.getOriginal());
        IEntrenamiento nuevo = CapEntrenamiento.de(event.getEntityPlayer());
        // The copy is skipped only for a death with conservarAlMorir off. A clone that is not a
        // death always keeps the data. If either player lacks the capability, nothing is copied.
        if (antiguo != null && nuevo != null && !(event.isWasDeath() && !ConfigGimnasio.conservarAlMorir)) {
            nuevo.copiarDe(antiguo);
        }
    }

    @SubscribeEvent
    public static void alEntrar(PlayerLoggedInEvent event) {
        Bonos.aplicar(event.player);
        Entrenar.enviarEstado(event.player, -1F);   // sincroniza el estado inicial al cliente
    }

    /** Al salir, se cierra la sesión. */
    @SubscribeEvent
    public static void alSalir(PlayerLoggedOutEvent event) {
        Sesiones.limpiar(event.player.func_110124_au());
    }

    /** Al reaparecer se cierra cualquier sesión en curso y se reaplican bonos. */
    @SubscribeEvent
    public static void alReaparecer(PlayerRespawnEvent event) {
        // The session is closed before bonuses are reapplied, so the state sent to the client
        // never shows the old session.
        Sesiones.limpiar(event.player.func_110124_au());
        Bonos.aplicar(event.player);
        Entrenar.enviarEstado(event.player, -1F);
    }

    @SubscribeEvent
    public static void alCambiarDimension(PlayerChangedDimensionEvent event) {
        Sesiones.limpiar(event.player.func_110124_au());
        Bonos.aplicar(event.player);
        Entrenar.enviarEstado(event.player, -1F);
    }

    /** Tick de jugador (lado servidor): avanza las sesiones y cada 100 ticks reaplica bonos y refresca el HUD. */
    @SubscribeEvent
    public static void alTick(TickEvent.PlayerTickEvent event) {
        // The event fires in both phases and on both sides. Without this filter, sessions would
        // advance several times per tick and client copies would run too.
        if (event.phase != TickEvent.Phase.END || event.side != Side.SERVER) return;
        Sesiones.tick(event.player);
        // Runs only when the counter is a multiple of 100, so bonuses are not rebuilt every tick.
        if (event.player.field_70173_aa % 100 == 0) {
            Bonos.aplicar(event.player);                 // reaplica los bonos
            Entrenar.enviarEstadoSiFatiga(event.player); // refresca el HUD si hay fatiga en curso
        }
    }

    /** Bono de velocidad de minería. */
    @SubscribeEvent
    public static void alPicar(PlayerEvent.BreakSpeed event) {
        IEntrenamiento d = CapEntrenamiento.de(event.getEntityPlayer());
        if (d != null && ConfigGimnasio.habilitarBonos) {
            // This scales the speed already in the event rather than replacing it, so changes from
            // earlier listeners survive. A bonus of 0.25 gives 1.25 times the speed.
            event.setNewSpeed(event.getNewSpeed() * (1F + (float) Bonos.bonoMineria(d)));
        }
    }
}
