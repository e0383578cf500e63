// Stand-in for Minecraft's VertexConsumer.
package net.minecraft;

public class class_4588 extends java.util.ArrayList<String> {}
