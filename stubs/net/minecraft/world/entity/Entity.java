// Stand-in for the host, not its code: the few members this mod calls, for building, testing and the stand-in launcher.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public class Entity {
    private static int nextId;

    private final int id = ++nextId;
    private Vec3 position;
    private float yRot;
    private float xRot;

    public Entity(Vec3 position) {
        this.position = position;
    }

    public int getId() {
        return id;
    }

    public Vec3 position() {
        return position;
    }

    public float distanceTo(Entity entity) {
        double dx = position.x - entity.position.x, dy = position.y - entity.position.y, dz = position.z - entity.position.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public float getYRot() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public float getXRot() {
        return xRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }
}
