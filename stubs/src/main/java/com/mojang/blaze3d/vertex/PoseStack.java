// Stand-in for Minecraft's PoseStack (the game is not rebuilt): only what gravityintegration calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final ArrayDeque<Pose> stack = new ArrayDeque<>();

    public PoseStack() {
        stack.add(new Pose(new Matrix4f()));
    }

    public void m_85836_() { // pushPose
        stack.addLast(new Pose(new Matrix4f(stack.getLast().pose)));
    }

    public void m_85849_() { // popPose
        stack.removeLast();
    }

    public Pose m_85850_() { // last
        return stack.getLast();
    }

    public void m_252880_(float x, float y, float z) { // translate
        stack.getLast().pose.translate(x, y, z);
    }

    public void m_85841_(float x, float y, float z) { // scale
        stack.getLast().pose.scale(x, y, z);
    }

    public void m_252781_(Quaternionf q) { // mulPose
        stack.getLast().pose.rotate(q);
    }

    /**
     * Holds only the position matrix; Minecraft's Pose also carries a normal matrix that scale and
     * mulPose update.
     */
    public static final class Pose {
        final Matrix4f pose;

        Pose(Matrix4f pose) {
            this.pose = pose;
        }

        public Matrix4f m_252922_() { // pose
            return pose;
        }
    }
}
