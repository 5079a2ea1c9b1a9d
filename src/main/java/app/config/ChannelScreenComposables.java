/*
 * Holds four ComposableLambda singletons. Each is built once in the static initializer from a
 * ContentBlocks block under its own fixed key, so callers share one instance instead of building a
 * lambda on each composition.
 */
package app.config;

import androidx.compose.runtime.internal.ComposableLambda;

import lambdas.ComposableLambdas;

import widgets.ContentBlocks;

public abstract class ChannelScreenComposables 
{
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;
    public static final ComposableLambda tertiaryLambda;
    public static final ComposableLambda quaternaryLambda;
   
   static {
      primaryLambda = ComposableLambdas.create(847977448, ContentBlocks.primaryBlock, false);
      secondaryLambda = ComposableLambdas.create(1711747562, ContentBlocks.secondaryBlock, false);
      tertiaryLambda = ComposableLambdas.create(-591506065, ContentBlocks.bodyBlock, false);
      quaternaryLambda = ComposableLambdas.create(1987862640, ContentBlocks.titleBlock, false);
   }
}
