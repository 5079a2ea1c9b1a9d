package app.config;

import composables.ComposableLambda;

import lambdas.ComposableLambdas;

import screens.ScreenBlocks;

/**
 * One shared composable lambda, created once at class load.
 */
public abstract class MiscComposables 
{
    public static final ComposableLambda contentLambda;
    
    static {
        contentLambda = ComposableLambdas.create(-639451722, ScreenBlocks.actionBlock, false);
    }
}
