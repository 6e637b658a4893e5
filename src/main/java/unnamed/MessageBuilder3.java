/*
 * Builder contract for ek0 messages: partial build, cloning, and two forms of merging from a
 * MessageMergeInput.
 */
package unnamed;

public interface MessageBuilder3 extends e05 {
    ads_mobile_sdk.ek0 buildPartial();

    MessageBuilder3 clone();

    MessageBuilder3 mergeFrom(MessageMergeInput input);

    MessageBuilder3 mergeFromMessage(MessageMergeInput input);
}
