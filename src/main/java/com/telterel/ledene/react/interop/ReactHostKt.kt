package com.telterel.ledene.react.interop
