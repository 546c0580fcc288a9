// Stand-in for io.agora.rtc2.ChannelMediaOptions (voice SDK, see Constants): the options of a
// channel join.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public String token;
    public Integer channelProfile;
    public Integer clientRoleType;
    public Integer audienceLatencyLevel;
    public Boolean autoSubscribeAudio;
}
