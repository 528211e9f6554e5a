package com.quaberex.module.props.utils
