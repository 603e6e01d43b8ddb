/*
 * Abstract subclass of ChannelFlowUtil that declares no members of its own.
 */
package unnamed;

public abstract class BaseLambdaScope extends ChannelFlowUtil {}
