// Stand-in for Minecraft's RenderPipeline: the stand-in DrawContext draws every quad the same way.
package com.mojang.blaze3d.pipeline;

public class RenderPipeline {
}
