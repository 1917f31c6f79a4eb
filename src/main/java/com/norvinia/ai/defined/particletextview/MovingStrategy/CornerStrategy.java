/*
 * Gives a particle a four-point path: from just outside a random corner of the w by h area to its
 * point p, then to the area's center, then back to p.
 */
package com.norvinia.ai.defined.particletextview.MovingStrategy;

import com.norvinia.ai.defined.particletextview.Object.Particle;

public class CornerStrategy extends MovingStrategy{
    @Override
    public void setMovingPath(Particle x,int w,int h,double[] p) {
        Double[][] destPath = new Double[4][2];
        destPath[0][0]=(double) (Math.random() < 0.5 ? 0 :w);
        // Pushes the corner outward. With w=1000, x=0 becomes a value in (-100, 0] and x=1000 a
        // value in [1000, 1100).
        destPath[0][0]=destPath[0][0]==0?destPath[0][0]-Math.random()*w/10:destPath[0][0]+Math.random()*w/10;
        destPath[0][1] = (double) (Math.random() < 0.5 ? 0 :h);
        destPath[0][1]=destPath[0][1]==0?destPath[0][1]-Math.random()*h/10:destPath[0][1]+Math.random()*h/10;

        destPath[1][0] = p[0];destPath[1][1] = p[1];
        // Integer division happens before the cast, so w=1001 gives 500.0.
        destPath[2][0] = (double) (w/2);destPath[2][1] = (double)(h/2);
        destPath[3][0] = p[0];destPath[3][1] = p[1];
        x.setPath(destPath);
    }
}
