/*
 * Holds a single ComposableLambda, built once in the static initializer from
 * ContentBlocks.actionBlock under a fixed key.
 */
package app.config;

import androidx.compose.runtime.internal.ComposableLambda;

import lambdas.ComposableLambdas;

import widgets.ContentBlocks;

public abstract class MiscComposables 
{
    public static final ComposableLambda contentLambda;
    
    static {
        contentLambda = ComposableLambdas.create(-639451722, ContentBlocks.actionBlock, false);
    }
}
