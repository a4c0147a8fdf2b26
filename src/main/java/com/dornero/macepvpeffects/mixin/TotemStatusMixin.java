package com.dornero.macepvpeffects.mixin;

import com.dornero.macepvpeffects.events.TotemEvent;

import net.minecraft.class_1297;
import net.minecraft.class_2535;
import net.minecraft.class_2600;
import net.minecraft.class_2602;
import net.minecraft.class_2663;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_7633;
import net.minecraft.class_8673;
import net.minecraft.class_8675;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

//Only catch when the status 35 (the totem action) comes in, decode the entity, and hand it off
@Mixin(class_634.class)
public abstract class TotemStatusMixin extends class_8673 implements class_2602, class_7633 {
    @Shadow
    private class_638 field_3699;

    protected TotemStatusMixin(class_310 client, class_2535 connection, class_8675 connectionState) {
        super(client, connection, connectionState);
    }

    @Inject(method = "method_11148", at = @At("HEAD"))
    private void playTotemEffect(class_2663 packet, CallbackInfo ci) {
        //makes sure the packet is handled on the client thread before touching the world
        class_2600.method_11074(packet, this, this.field_45588);
        class_1297 entity = packet.method_11469(this.field_3699);
        if (entity != null && packet.method_11470() == 35) {
            TotemEvent.run(entity);
        }
    }
}
