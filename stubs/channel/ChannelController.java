package channel;

/** Stand-in for a functional interface of the merged lambda class whose method is not in the code. */
public interface ChannelController {
}
