package cn.selsalia.cargoownerclient.view
