// Stand-in for Minecraft's ClientWorld (class_638): the entities the client knows, ticked each game tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 extends class_1937 {
    private final class_310 client;
    private final List<class_1297> entities = new ArrayList<>();

    public class_638(class_310 client) {
        this.client = client;
    }

    public <T extends class_1297> T addEntity(T entity) {
        entities.add(entity);
        return entity;
    }

    public void tickEntities() {
        for (class_1297 entity : List.copyOf(entities)) {
            entity.tick();
        }
        entities.removeIf(entity -> entity.removed);
    }

    public List<class_742> method_18456() {
        List<class_742> players = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entity instanceof class_742 player) {
                players.add(player);
            }
        }
        return players;
    }

    public Iterable<class_1297> method_18112() {
        return List.copyOf(entities);
    }

    @Override
    public class_1297 method_8469(int id) {
        for (class_1297 entity : entities) {
            if (entity.method_5628() == id) {
                return entity;
            }
        }
        return null;
    }

    @Override
    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        client.field_1713.method_3056(parameters, x, y, z, velocityX, velocityY, velocityZ);
    }

    @Override
    public boolean method_8608() {
        return true;
    }

    // A world event sent by the server; the game's own sounds and particles for it are not part of the stand-in.
    public void method_8444(class_1657 source, int eventId, class_2338 pos, int data) {
    }
}
