/*
 * Represents the role a user holds and converts it to and from a string code. valueOf parses a
 * possibly null code by comparing it with getTypeString of each role in turn, so the two functions
 * must stay in step. Anything unmatched, including null, becomes None.
 */
package com.quaberex.support.sources.types

sealed class UserRole {
    /**
     * 超級管理員
     */
    data object SuperAdmin : UserRole()

    /**
     * 會長
     */
    data object Agency : UserRole()

    /**
     * 公會主播
     */
    data object GuileHost : UserRole()

    /**
     * 充值公會
     */
    data object RechargeAgency : UserRole()

    /**
     * BD Leader
     */
    data object BDLeader : UserRole()
    /**
     * BD
     */
    data object BD : UserRole()


    /**
     * 未知
     */
    data object None : UserRole()

    companion object {
        fun valueOf(type:String?):UserRole{
            return if(type == SuperAdmin.getTypeString()){
                SuperAdmin
            }else if(type == Agency.getTypeString()){
                Agency
            }else if(type == GuileHost.getTypeString()){
                GuileHost
            }else if(type == RechargeAgency.getTypeString()){
                RechargeAgency
            }else if(type == BDLeader.getTypeString()){
                BDLeader
            }else if(type == BD.getTypeString()){
                BD
            }else{
                None
            }
        }
    }
}

/**
 * The when is exhaustive over the sealed class, so a new role will not compile here until it gets
 * a code. valueOf still needs its own branch, or the new code parses to None.
 */
fun UserRole.getTypeString(): String {
    return when (this) {
        UserRole.Agency -> {
            "GUILD_LEADER"
        }
        UserRole.BD -> {
            "BD"
        }
        UserRole.BDLeader -> {
            "BD_LEADER"
        }

        UserRole.GuileHost -> {
            "GUILD_HOST"
        }
        UserRole.None -> {
            ""
        }
        UserRole.RechargeAgency -> {
            "RECHARGE_AGENCY"
        }
        UserRole.SuperAdmin -> {
            "ROOT"
        }
    }
}
