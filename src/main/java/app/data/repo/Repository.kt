package app.data.repo

import theme.ThemedActivityDelegate

/** The app repository the singleton component binds (DefaultRepository); view models take it as their theme source. */
interface Repository : ThemedActivityDelegate
