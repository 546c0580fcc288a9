// Stand-in for io.agora.rtc2.ClientRoleOptions (voice SDK, see Constants): options of a role.
package io.agora.rtc2;

public class ClientRoleOptions {
    public int audienceLatencyLevel;
}
