/*
 * Holds two ComposableLambda singletons, built once in the static initializer from
 * ScreenBlocks.iconBlock and ScreenBlocks.footerBlock, each under its own fixed key.
 */
package app.config;

import androidx.compose.runtime.internal.ComposableLambda;

import lambdas.ComposableLambdas;

import screens.ScreenBlocks;

public abstract class PlayerComposables 
{   
    public static final ComposableLambda headerLambda;
    public static final ComposableLambda footerLambda;
    
    static {
        headerLambda = ComposableLambdas.create(-2059814333, ScreenBlocks.iconBlock, false);
        footerLambda = ComposableLambdas.create(-413829524, ScreenBlocks.footerBlock, false);
    }
}
