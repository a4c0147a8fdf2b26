package com.dornero.macepvpeffects.config;

import com.dornero.macepvpeffects.MacePvpEffects;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

/**
 * Every setting of the mod, stored in config/mace_pvp_effects.json. The defaults switch every
 * effect on and leave opacities and speeds unchanged (1).
 */
@Config(name = MacePvpEffects.MOD_ID)
public class MacePvpConfig implements ConfigData {

    public boolean PlayerDeathEffect = true;
    public boolean PearlTrailParticles = true;
    public boolean GlideIcon = true;
    public boolean CustomTotemEffect = true;
    public boolean WindParticles = true;
    public boolean CustomHitbox = true;
    public boolean PearlHitboxColors = true;
    public boolean RotateOnFall = true;
    public boolean GustParticleTextures = true;
    public boolean CriticalHitDamageParticleTexture = true;

    // Opacities, 0 to 1
    public float PearlTrailOpacity = 1.0f;
    public float TotemEffectOpacity = 1.0f;
    public float MaceShockwaveOpacity = 1.0f;
    public float PlayerHitboxOpacity = 1.0f;
    public float MobHitboxOpacity = 1.0f;

    // Distances in blocks where hitboxes start to fade
    public float HitboxFadeDistance = 10.0f;
    public float HitboxProjectileFadeDistance = 2.0f;

    public float WeaponRotationAcceleration = 1.0f;
    public float WeaponRotationSpeed = 1.0f;
    public float WeaponRotateBackSpeed = 1.0f;
    public float WeaponSidewaysRotation = 1.0f;

    // Pearl hitbox colours as 0xRRGGBB
    public int SelfPearlColor = 0x55FF55;
    public int AllyPearlColor = 0x55FFFF;
    public int OtherPearlColor = 0xFF5555;

    public int FreezeFrames = 3;

    // Names of the players whose pearls get AllyPearlColor
    public List<String> PearlWhiteList = new ArrayList<>();

    public static void init() {
        AutoConfig.register(MacePvpConfig.class, GsonConfigSerializer::new);
    }

    public static MacePvpConfig get() {
        return AutoConfig.getConfigHolder(MacePvpConfig.class).getConfig();
    }
}
