/*
 * Base for strategies that assign a particle its moving path within a w by h area.
 */
package com.norvinia.ai.defined.particletextview.MovingStrategy;

import com.norvinia.ai.defined.particletextview.Object.Particle;

public abstract class MovingStrategy {
    public abstract void setMovingPath(Particle p,int w, int h,double[] center);
}
