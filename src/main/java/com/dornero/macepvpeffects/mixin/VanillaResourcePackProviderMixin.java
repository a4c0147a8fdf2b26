package com.dornero.macepvpeffects.mixin;

import com.dornero.macepvpeffects.sound.MaceSoundPack;

import java.util.function.Consumer;

import net.minecraft.class_1065;
import net.minecraft.class_3288;
import net.minecraft.class_7678;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

//Adds `MaceSoundPack`, when being registered as a resource pack
@Mixin(class_7678.class)
public abstract class VanillaResourcePackProviderMixin {
    @Inject(method = "method_14453", at = @At("RETURN"))
    private void addMaceSoundPack(Consumer<class_3288> profileAdder, CallbackInfo ci) {
        //Only do this for the client's default resource pack provider
        if ((Object) this instanceof class_1065) {
            MaceSoundPack.register(profileAdder);
        }
    }
}
